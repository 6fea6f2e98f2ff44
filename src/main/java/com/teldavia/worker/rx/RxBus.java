/*
 * Process-wide event bus that delivers posted objects to every subscriber registered under the
 * same tag. Each register call creates a new PublishSubject and appends it to that tag's list.
 * post pushes the content to each subject in the list. unregister removes one subject and drops
 * the tag once its list is empty. All three methods synchronize on the single instance, so list
 * changes and posts never interleave.
 */
package com.teldavia.worker.rx;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

/**
 * 按标签分发事件的总线
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();
    private final ConcurrentHashMap<Object, List<Subject>> subjectMapper = new ConcurrentHashMap<>();

    public static RxBus get() {
        return INSTANCE;
    }

    /**
     * clazz only fixes the type T; content later passed to post is not checked against it.
     */
    public synchronized <T> Observable<T> register(Object tag, Class<T> clazz) {
        List<Subject> subjectList = subjectMapper.get(tag);
        if (subjectList == null) {
            subjectList = new ArrayList<>();
            subjectMapper.put(tag, subjectList);
        }
        Subject<T, T> subject = PublishSubject.create();
        subjectList.add(subject);
        return subject;
    }

    public synchronized void unregister(Object tag, Observable observable) {
        List<Subject> subjects = subjectMapper.get(tag);
        if (subjects != null) {
            // Removal matches the object itself, so the caller must pass back the exact Observable
            // that register returned.
            subjects.remove(observable);
            if (subjects.isEmpty()) {
                subjectMapper.remove(tag);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized void post(Object tag, Object content) {
        List<Subject> subjectList = subjectMapper.get(tag);
        if (subjectList != null) {
            // Iterates over a copy, so a subscriber that registers or unregisters from inside
            // onNext does not change the list being looped.
            for (Subject subject : new ArrayList<>(subjectList)) {
                subject.onNext(content);
            }
        }
    }
}

// Stand-in for SectionedRecyclerViewAdapter (not served by any registry), written from the app's calls.
package io.github.luizgrp.sectionedrecyclerviewadapter;

/** A section's layouts: SectionParameters.builder().itemResourceId(..).headerResourceId(..).build(). */
public final class SectionParameters {
    final int itemResourceId;
    final Integer headerResourceId;

    private SectionParameters(Builder builder) {
        itemResourceId = builder.itemResourceId;
        headerResourceId = builder.headerResourceId;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Only item and header layouts; the library's builder also takes footer, loading, failed and
     * empty layouts.
     */
    public static final class Builder {
        private int itemResourceId;
        private Integer headerResourceId;

        public Builder itemResourceId(int resId) {
            itemResourceId = resId;
            return this;
        }

        public Builder headerResourceId(int resId) {
            headerResourceId = resId;
            return this;
        }

        public SectionParameters build() {
            return new SectionParameters(this);
        }
    }
}

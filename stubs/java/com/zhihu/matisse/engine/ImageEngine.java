// Stand-in for Matisse (not served by any registry), written from the app's calls.
package com.zhihu.matisse.engine;

/** The thumbnail loader a selection names; the system picker shows its own thumbnails. */
public interface ImageEngine {
}

package com.luck.picture.lib.compress.io;

/**
 * Stand-in for the picture module's pooled-key type: what the module's BaseKeyPool holds. The
 * module calls nothing on it.
 */
interface PoolAble {
}

package com.syvovik.zxbteacher.net.model

/**
 * One recording of a prepared lesson; only the number of recordings is read.
 */
class AudioData

/*
 * Holds constant keys and base URLs; HOST is the preference key that the host helpers read and
 * write.
 */
package com.fenrilor.common.utils

class Config {

    companion object {
        const val HOST = "host"
        const val TEST_BASE_URL = "https://course.api.testhost.example/"

        /**
         * 图片地址
         */
        const val BASE_IMAGE_URL = "https://cdn.demohost.example/"
        const val BASE_URL = "https://api.demohost.example/"
    }
}

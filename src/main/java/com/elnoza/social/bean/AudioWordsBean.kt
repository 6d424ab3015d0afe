/*
 * Holds nine mutable String fields, each with a default, so instances can be built with no
 * arguments and duplicated with copy().
 */
package com.elnoza.social.bean

data class AudioWordsBean (
            var id: String = "",
            var title: String = "",
            var power: String = "",
            var status: String = "",
            var orde: String = "",
            var type: String = "",
            var content_type: String = "",
            var createAt: String = "",
            var updateAt: String = ""
            )

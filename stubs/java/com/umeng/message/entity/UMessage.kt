// Stand-in for Umeng push (com.umeng.message.entity.UMessage): one push message with its texts and
// the custom key/value extras the sender attached.
package com.umeng.message.entity

class UMessage(
    @JvmField var title: String? = null,
    @JvmField var text: String? = null,
    @JvmField var ticker: String? = null,
    @JvmField var extra: Map<String, String> = emptyMap()
)

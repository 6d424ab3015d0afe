/*
 * Thin helpers over the default EventBus singleton: objects register to receive events and
 * unregister to stop, and anything posted reaches only subscribers registered at that moment.
 * Sticky posts are also kept for later sticky subscribers until removed.
 */
package com.elnoza.social.event

import com.elnoza.social.model.MessageEvent
import org.greenrobot.eventbus.EventBus

@JvmOverloads fun Any.register(event: Any = this) {
    EventBus.getDefault().also {
        // The isRegistered check makes repeated register calls harmless, since EventBus throws
        // when one object is registered twice.
        if (!it.isRegistered(event)) {
            it.register(event)
        }
    }
}

@JvmOverloads fun Any.unregister(event: Any = this) {
    EventBus.getDefault().also {
        if (it.isRegistered(event)) {
            it.unregister(event)
        }
    }
}

/**
 * With no argument, the receiver object itself is posted as the event.
 */
fun Any.post(event: Any = this) {
    EventBus.getDefault().post(event)
}

fun postSticky(event: Any) {
    EventBus.getDefault().postSticky(event)
}

fun removeStickyEvent(event: Any) {
    EventBus.getDefault().removeStickyEvent(event)
}

fun sendMessage(key: String, param: Any? = null, isSticky: Boolean = false) {
    // Wraps the key and optional param in one MessageEvent, and isSticky chooses postSticky over
    // post.
    MessageEvent(key, param).also { messageEvent ->
        if (isSticky)
            EventBus.getDefault().postSticky(messageEvent)
        else
            EventBus.getDefault().post(messageEvent)
    }
}

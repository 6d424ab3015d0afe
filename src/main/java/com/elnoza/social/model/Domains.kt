/*
 * Builds a share link from the current user's identity_dj and URI-encoded head_url.
 */
package com.elnoza.social.model

import android.net.Uri

val shareUrl: String get() {
    return "http://share-host.example/share.html?id=${UserManager.user.identity_dj}&head=${Uri.encode(UserManager.user.head_url)}"
}

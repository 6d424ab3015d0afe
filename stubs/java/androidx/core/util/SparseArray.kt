// Stand-in for androidx.core:core-ktx's SparseArray extensions (core-ktx is not among the served libraries).
package androidx.core.util

import android.util.SparseArray

inline fun <T> SparseArray<T>.forEach(action: (key: Int, value: T) -> Unit) {
    for (index in 0 until size()) action(keyAt(index), valueAt(index))
}

// Stand-in for Matisse's com.zhihu.matisse.internal.entity.IncapableCause: why an item can't be picked.
package com.zhihu.matisse.internal.entity;

public class IncapableCause {
    public final int form;
    public final String title;
    public final String message;

    public IncapableCause(int form, String title, String message) {
        this.form = form;
        this.title = title;
        this.message = message;
    }
}

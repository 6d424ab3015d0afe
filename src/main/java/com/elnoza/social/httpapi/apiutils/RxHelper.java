/*
 * Builds an Rx transformer that subscribes upstream on the io scheduler and delivers results on
 * the Android main thread. When an RxFragmentActivity is given, the stream is also disposed when
 * that activity is destroyed.
 */
package com.elnoza.social.httpapi.apiutils;

import android.content.Context;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Requests run on io and answer on the main thread, ending with the activity when one is given. */
public class RxHelper {
    public static <T> ObservableTransformer<T, T> observableIO2Main(Context context) {
        // A Context that is not an RxFragmentActivity, or null, takes the null branch below, so
        // only the thread switch is applied.
        return observableIO2Main(context instanceof RxFragmentActivity ? (RxFragmentActivity) context : null);
    }

    public static <T> ObservableTransformer<T, T> observableIO2Main(RxFragmentActivity activity) {
        return upstream -> {
            Observable<T> o = upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            return activity == null ? o : o.compose(activity.<T>bindUntilEvent(ActivityEvent.DESTROY));
        };
    }
}

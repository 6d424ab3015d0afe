/*
 * Base RxJava observer for BaseResponseO responses that does nothing on subscribe or completion
 * and only logs each response and error, leaving subclasses to override these callbacks and act on
 * the data.
 */
package com.elnoza.social.httpapi.apiutils;

import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserverO<T, O> implements Observer<BaseResponseO<T, O>> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponseO<T, O> response) {
        Logger.d("BaseObserver::onNext--->" + response.toString());
    }

    @Override
    public void onError(Throwable e) {
        Logger.e("BaseObserver::onError--->" + e.toString());
    }

    @Override
    public void onComplete() {

    }
}

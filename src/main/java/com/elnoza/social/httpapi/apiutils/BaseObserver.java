/*
 * Observer of BaseResponse that only logs. onNext logs the response and onError logs the
 * throwable, while subscribe and completion do nothing. A subclass that overrides onNext without
 * calling super loses that log.
 */
package com.elnoza.social.httpapi.apiutils;

import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        Logger.d("BaseObserver::onNext--->" + response);
    }

    @Override
    public void onError(Throwable e) {
        Logger.e("BaseObserver::onError--->" + e);
    }

    @Override
    public void onComplete() {
    }
}

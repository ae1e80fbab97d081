package com.teldalio.warehouse.api.api;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Request observer of the old screens: a reply goes to _onNext, a failure's message to _onError.
 */
public abstract class SimpleSubscriber<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        _onError(e.getMessage() != null ? e.getMessage() : e.toString());
    }

    @Override
    public void onComplete() {
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);
}

package com.solvivo.lib_common.event;

import rx.Observable;

public class RxBus {
    /**
     * volatile is needed for the double-checked locking in getInstance. Without it, a thread could
     * see a reference to a partly constructed RxBus.
     */
    private static volatile RxBus instance;
    private final rx.f.c<Object, Object> subject = new rx.f.b<>(rx.f.a_2.d());

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object object) {
        if (subject.e()) {
            subject.onNext(object);
        }
    }

    public <T> Observable<T> toObservable(Class<T> cls) {
        return subject.b(cls);
    }

}

/*
 * App-wide event bus: one lazily created instance forwards posted objects to current subscribers,
 * each of which filters the stream by class.
 */
package com.solvivo.lib_common.event;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class RxBus {
    private static volatile RxBus instance;
    /**
     * Serialized so that onNext calls from different threads are delivered one at a time.
     */
    private final Subject<Object, Object> subject = new SerializedSubject<>(PublishSubject.create());

    public static RxBus getInstance() {
        // Double-checked locking; volatile makes the fully built instance visible to other
        // threads.
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    /**
     * Messages posted while nobody subscribes are dropped, not queued for later subscribers.
     */
    public void post(Object object) {
        if (subject.hasObservers()) {
            subject.onNext(object);
        }
    }

    public <T> Observable<T> toObservable(Class<T> cls) {
        // ofType also passes subclasses of cls.
        return subject.ofType(cls);
    }

}

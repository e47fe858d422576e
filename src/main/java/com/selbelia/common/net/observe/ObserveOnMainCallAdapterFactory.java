/*
 * Wraps the call adapter that Retrofit would otherwise pick for an Observable return type, so that
 * the resulting Observable delivers its items and errors on the Android main thread. For any other
 * type, get returns null, which tells Retrofit to ask the next factory. For an Observable, it asks
 * retrofit.nextCallAdapter, which skips this factory, for the delegate that actually builds the
 * stream.
 */
package com.selbelia.common.net.observe;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class ObserveOnMainCallAdapterFactory extends CallAdapter.Factory {
    private final Scheduler scheduler;

    public static ObserveOnMainCallAdapterFactory create() {
        return new ObserveOnMainCallAdapterFactory(AndroidSchedulers.mainThread());
    }

    private ObserveOnMainCallAdapterFactory(Scheduler schedulers) {

        scheduler = schedulers;
    }

    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotations,
                                 Retrofit retrofit) {
        //如果不是Observable不做处理
        if (getRawType(type) != Observable.class) {
            return null;
        }

        // The delegate has to come from a factory registered after this one, such as an RxJava
        // adapter factory. If there is none, nextCallAdapter throws.
        final CallAdapter<?, ?> delegate = retrofit.nextCallAdapter(this, type,
                annotations);
        //只针对Observable类型进行处理，在observeOn（AndroidSchedulers.mainThread())中处理结果
        return new CallAdapter<Object, Object>() {

            @Override
            public Object adapt(Call<Object> call) {

                // The cast holds because the raw type was checked to be Observable. observeOn
                // moves only the downstream callbacks, so the request still runs wherever the
                // delegate schedules it.
                Observable<Object> observable = (Observable<Object>) ((CallAdapter<Object, Object>) delegate).adapt(call);
                return observable
                        .observeOn(scheduler);
            }

            @Override
            public Type responseType() {
                return delegate.responseType();
            }
        };
    }
}

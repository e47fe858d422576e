/*
 * Base presenter that keeps the screen's context and hands out a dynamic proxy instead of the view
 * itself. attachView stores the real view, points the view back at this presenter, builds the
 * proxy and then runs the no-argument attachView hook. getView returns the proxy, and
 * ProxyInvocationHandler forwards each call on it to whatever view is stored at that moment.
 * detachView clears that view, so later calls through the proxy do nothing. The lifecycle methods
 * are empty hooks that MvpActivity and MvpFragment call.
 */
package com.selbelia.common.mvp.base;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.selbelia.common.mvp.IPresenter;
import com.selbelia.common.net.RetrofitManager;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Description : 具有本地功能
 */
public class MvpPresenter<V extends MvpView> implements IPresenter<V> {
    private Context context;

    private Activity activity;
    /**
     * view is the real screen and is nulled on detach; viewProxy is what callers receive, and
     * detachView leaves it set.
     */
    private V view, viewProxy;

    public MvpPresenter(Activity activity) {
        this.activity = activity;
        this.context = activity;
    }

    public MvpPresenter(Fragment fragment) {
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // constructor must run after attachment.
        this.activity = fragment.requireActivity();
        this.context = fragment.getContext();
    }

    public <T> T create(Class<T> clazz) {
        return RetrofitManager.getInstance().create(clazz);
    }

    public final Context getContext() {
        return context;
    }

    @Override
    public V getView() {
        // Null until attachView has built the proxy.
        return viewProxy;
    }

    @Override
    public void attachView(V view) {
        this.view = view;
        this.view.setPresenter(this);
        // The proxy takes the interfaces declared on the view's own class, and the view interfaces
        // that its superclasses declare, so a view that inherits its contract still gets one.
        Set<Class<?>> interfaces = new LinkedHashSet<>(Arrays.asList(this.view.getClass().getInterfaces()));
        for (Class<?> c = this.view.getClass().getSuperclass(); c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                if (MvpView.class.isAssignableFrom(i)) {
                    interfaces.add(i);
                }
            }
        }
        // If proxy creation throws, the error is only printed and viewProxy keeps its previous
        // value.
        try {
            viewProxy = (V) Proxy.newProxyInstance(this.view.getClass().getClassLoader(), interfaces.toArray(new Class<?>[0]), new ProxyInvocationHandler<>(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The hook runs last, so a subclass that overrides it can already use getView.
        attachView();
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void attachView() {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    private static class ProxyInvocationHandler<V extends MvpView> implements InvocationHandler {
        private final MvpPresenter<V> presenter;

        public ProxyInvocationHandler(final MvpPresenter<V> presenter) {
            this.presenter = presenter;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // The view is read at each call, so once detachView has run a late result no longer
            // reaches the destroyed screen: the call does nothing.
            V v = presenter.view;
            if (v == null) {
                // A primitive boolean result cannot be null, so a boolean query answers false
                // after detach; every other return type gets null.
                return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
            }
            return method.invoke(v, args);
        }

    }
}

/*
 * Lets a TextWatcher be written as a lambda: each framework callback forwards to a no-argument
 * method, onTextChanged() is the only abstract one, and the before and after hooks default to
 * doing nothing.
 */
package com.zalnenex.listen.listener;

import android.text.Editable;
import android.text.TextWatcher;

public interface BaseTextWatcher extends TextWatcher {
    default void beforeTextChanged() {

    }

    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {
        beforeTextChanged();
    }

    void onTextChanged();

    @Override
    default void onTextChanged(CharSequence s, int start, int before, int count) {
        onTextChanged();
    }

    default void afterTextChanged() {

    }

    @Override
    default void afterTextChanged(Editable editable) {
        afterTextChanged();
    }
}

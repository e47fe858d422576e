/*
 * Empty marker interface in the tab bar package; it declares no methods.
 */
package com.zalnenex.listen.view.TarBar;

public interface ChangeListener {
}

// Replacement for SmartRefreshLayout's RefreshLayout (not served by any registry): what the listeners are handed; nothing is called on it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}

// Stand-in for DSBridge's CompletionHandler: how a bridge method hands its result back to the page.
package org.jun1or.dwebview.callback;

public interface CompletionHandler<T> {
    void complete(T retValue);
}

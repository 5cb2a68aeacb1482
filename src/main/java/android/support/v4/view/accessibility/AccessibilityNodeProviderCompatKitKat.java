/*
 * Adds findFocus to the SDK 16 provider: the returned anonymous BridgedProvider keeps the
 * inherited forwarding and sends findFocus to a bridge that implements the wider interface below.
 */
package android.support.v4.view.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * SDK 19 and up: the JellyBean provider, whose findFocus also goes to the bridge.
 */
class AccessibilityNodeProviderCompatKitKat {

   public static Object newAccessibilityNodeProviderBridge(final AccessibilityNodeInfoBridge bridge) {
      return new AccessibilityNodeProviderCompatJellyBean.BridgedProvider(bridge) {
         @Override
         public AccessibilityNodeInfo findFocus(int focus) {
            // Cast like the other lookups; a null from the bridge reaches the platform as null.
            return (AccessibilityNodeInfo) bridge.findFocus(focus);
         }
      };
   }

   interface AccessibilityNodeInfoBridge extends AccessibilityNodeProviderCompatJellyBean.AccessibilityNodeInfoBridge {
      Object findFocus(int focus);
   }
}

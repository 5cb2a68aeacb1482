/*
 * Lets a subclass written against compat node types act as a platform accessibility node provider.
 * The static block picks one implementation per platform version, once, and the no-argument
 * constructor hands this instance to it and stores the object it returns. That object forwards
 * each platform call to the overridable methods here and unwraps every returned
 * AccessibilityNodeInfoCompat with getInfo(), so the platform only receives its own node objects.
 * The constructor that takes an object skips the implementation entirely, and getProvider returns
 * whichever object was stored.
 */
package android.support.v4.view.accessibility;

import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the object built by the implementation chosen for this platform version; the lookups here
 * return null and the action returns false until a subclass overrides them.
 */
public class AccessibilityNodeProviderCompat {
   /**
    * Fixed at class load and shared by every instance, so all providers in a process take the same
    * version path.
    */
   private static final AccessibilityNodeProviderImpl IMPL;
   /**
    * Typed Object, so no platform provider type appears in this class's fields or signatures;
    * callers of getProvider cast it.
    */
   private final Object provider;

   // Picks the implementation matching the platform version.
   static {
      // KitKat is tested first because SDK 19 also passes the JellyBean test; swapping the
      // branches would give newer platforms the bridge that never forwards findFocus.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
         IMPL = new AccessibilityNodeProviderKitKatImpl();
      } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
         IMPL = new AccessibilityNodeProviderJellyBeanImpl();
      } else {
         IMPL = new AccessibilityNodeProviderStubImpl();
      }

   }

   /**
    * The bridge only stores this reference, so no overridden method runs during construction, even
    * though subclass fields are not set yet.
    */
   public AccessibilityNodeProviderCompat() {
      // Below SDK 16 this is always null, because the stub implementation creates nothing.
      this.provider = IMPL.newAccessibilityNodeProviderBridge(this);
   }

   /**
    * Keeps the given object as is, without asking the version-selected implementation.
    */
   public AccessibilityNodeProviderCompat(Object provider) {
      this.provider = provider;
   }

   /**
    * Default: no node for any id, which the bridges pass on as a null platform node.
    */
   public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int id) {
      return null;
   }

   public Object getProvider() {
      return this.provider;
   }

   /**
    * Default: nothing focused. Only the SDK 19 and up bridge calls this; on SDK 16 to 18 findFocus
    * is never forwarded here.
    */
   public AccessibilityNodeInfoCompat findFocus(int focus) {
      return null;
   }

   /**
    * Default: no result. The bridges call getInfo() on every element of a returned list, so its
    * elements need to be non-null.
    */
   public List<AccessibilityNodeInfoCompat> findAccessibilityNodeInfosByText(String text, int id) {
      return null;
   }

   /**
    * Default: nothing is handled, whatever the id, action or arguments.
    */
   public boolean performAction(int id, int action, Bundle arguments) {
      return false;
   }

   private static class AccessibilityNodeProviderJellyBeanImpl extends AccessibilityNodeProviderStubImpl {
      @Override
      public Object newAccessibilityNodeProviderBridge(final AccessibilityNodeProviderCompat compat) {
         // SDK 16 to 18: each call is forwarded to compat, and each returned node is passed
         // on through its getInfo() result.
         return AccessibilityNodeProviderCompatJellyBean.newAccessibilityNodeProviderBridge(
               new AccessibilityNodeProviderCompatJellyBean.AccessibilityNodeInfoBridge() {
            @Override
            public List<Object> findAccessibilityNodeInfosByText(String text, int id) {
               List<AccessibilityNodeInfoCompat> nodes = compat.findAccessibilityNodeInfosByText(text, id);
               List<Object> result;
               // A null list from compat stays null; it does not become an empty list.
               if(nodes == null) {
                  result = null;
               } else {
                  result = new ArrayList<>();
                  // The list is walked by index, so the output keeps compat's order, one unwrapped
                  // object per element.
                  int size = nodes.size();

                  for(int index = 0; index < size; ++index) {
                     result.add(nodes.get(index).getInfo());
                  }
               }

               return result;
            }
            @Override
            public Object createAccessibilityNodeInfo(int id) {
               // A null node stays null; otherwise the wrapped object goes out unchanged.
               AccessibilityNodeInfoCompat node = compat.createAccessibilityNodeInfo(id);
               Object result;
               if(node == null) {
                  result = null;
               } else {
                  result = node.getInfo();
               }

               return result;
            }
            @Override
            public boolean performAction(int id, int action, Bundle arguments) {
               return compat.performAction(id, action, arguments);
            }
         });
      }
   }

   private static class AccessibilityNodeProviderKitKatImpl extends AccessibilityNodeProviderStubImpl {
      @Override
      public Object newAccessibilityNodeProviderBridge(final AccessibilityNodeProviderCompat compat) {
         // SDK 19 and up: the same forwarding as on SDK 16, plus findFocus routed to
         // compat.findFocus(focus).
         return AccessibilityNodeProviderCompatKitKat.newAccessibilityNodeProviderBridge(
               new AccessibilityNodeProviderCompatKitKat.AccessibilityNodeInfoBridge() {
            @Override
            public List<Object> findAccessibilityNodeInfosByText(String text, int id) {
               // Same unwrapping as the SDK 16 bridge above; a change to one copy needs the same
               // change in the other.
               List<AccessibilityNodeInfoCompat> nodes = compat.findAccessibilityNodeInfosByText(text, id);
               List<Object> result;
               if(nodes == null) {
                  result = null;
               } else {
                  result = new ArrayList<>();
                  int size = nodes.size();

                  for(int index = 0; index < size; ++index) {
                     result.add(nodes.get(index).getInfo());
                  }
               }

               return result;
            }
            @Override
            public Object createAccessibilityNodeInfo(int id) {
               AccessibilityNodeInfoCompat node = compat.createAccessibilityNodeInfo(id);
               Object result;
               if(node == null) {
                  result = null;
               } else {
                  result = node.getInfo();
               }

               return result;
            }
            @Override
            public Object findFocus(int focus) {
               // The focus kind is passed through as received, and a null result stays null.
               AccessibilityNodeInfoCompat node = compat.findFocus(focus);
               Object result;
               if(node == null) {
                  result = null;
               } else {
                  result = node.getInfo();
               }

               return result;
            }
            @Override
            public boolean performAction(int id, int action, Bundle arguments) {
               return compat.performAction(id, action, arguments);
            }
         });
      }
   }

   /**
    * The argument is the compat instance the created object will call back into; the result may be
    * null.
    */
   interface AccessibilityNodeProviderImpl {
      Object newAccessibilityNodeProviderBridge(AccessibilityNodeProviderCompat compat);
   }

   /**
    * Used below SDK 16 and as the base of the JellyBean and KitKat implementations; it returns null
    * for every provider.
    */
   static class AccessibilityNodeProviderStubImpl implements AccessibilityNodeProviderImpl {
      @Override
      public Object newAccessibilityNodeProviderBridge(AccessibilityNodeProviderCompat compat) {
         return null;
      }
   }
}

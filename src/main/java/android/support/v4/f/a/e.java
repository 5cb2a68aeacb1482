package android.support.v4.f.a;

import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the object built by the implementation chosen for this platform version; the lookups here
 * return null and the action returns false until a subclass overrides them.
 */
public class e {
   private static final e.a a;
   private final Object b;

   // Picks the implementation matching the platform version.
   static {
      if(Build.VERSION.SDK_INT >= 19) {
         a = new e.c();
      } else if(Build.VERSION.SDK_INT >= 16) {
         a = new e.b();
      } else {
         a = new e.d();
      }

   }

   public e() {
      // Below SDK 16 this is always null, because d creates nothing.
      this.b = a.a(this);
   }

   /**
    * Keeps the given object as is, without asking the version-selected implementation.
    */
   public e(Object object) {
      this.b = object;
   }

   public android.support.v4.f.a.b a(int id) {
      return null;
   }

   public Object a() {
      return this.b;
   }

   public android.support.v4.f.a.b b(int id) {
      return null;
   }

   public List<android.support.v4.f.a.b> a(String text, int id) {
      return null;
   }

   public boolean a(int id, int action, Bundle arguments) {
      return false;
   }

   private static class b extends e.d {
      @Override
      public Object a(final e provider) {
         // SDK 16 to 18: each call is forwarded to this provider, and each returned node is passed
         // on through its a() result.
         return f.a(new f.a() {
            @Override
            public List<Object> a(String text, int id) {
               List<android.support.v4.f.a.b> nodes = provider.a(text, id);
               List<Object> result;
               // A null list from the provider stays null; it does not become an empty list.
               if(nodes == null) {
                  result = null;
               } else {
                  result = new ArrayList<>();
                  int size = nodes.size();

                  for(int index = 0; index < size; ++index) {
                     result.add(nodes.get(index).a());
                  }
               }

               return result;
            }
            @Override
            public Object a(int id) {
               android.support.v4.f.a.b node = provider.a(id);
               Object result;
               if(node == null) {
                  result = null;
               } else {
                  result = node.a();
               }

               return result;
            }
            @Override
            public boolean a(int id, int action, Bundle arguments) {
               return provider.a(id, action, arguments);
            }
         });
      }
   }

   private static class c extends e.d {
      @Override
      public Object a(final e provider) {
         // SDK 19 and up: the same forwarding as b, plus a second single-node lookup routed to
         // provider.b(id).
         return g.a(new g.a() {
            @Override
            public List<Object> a(String text, int id) {
               List<android.support.v4.f.a.b> nodes = provider.a(text, id);
               List<Object> result;
               if(nodes == null) {
                  result = null;
               } else {
                  result = new ArrayList<>();
                  int size = nodes.size();

                  for(int index = 0; index < size; ++index) {
                     result.add(nodes.get(index).a());
                  }
               }

               return result;
            }
            @Override
            public Object a(int id) {
               android.support.v4.f.a.b node = provider.a(id);
               Object result;
               if(node == null) {
                  result = null;
               } else {
                  result = node.a();
               }

               return result;
            }
            @Override
            public Object b(int id) {
               android.support.v4.f.a.b node = provider.b(id);
               Object result;
               if(node == null) {
                  result = null;
               } else {
                  result = node.a();
               }

               return result;
            }
            @Override
            public boolean a(int id, int action, Bundle arguments) {
               return provider.a(id, action, arguments);
            }
         });
      }
   }

   interface a {
      Object a(e provider);
   }

   /**
    * Used below SDK 16 and as the base of b and c; it returns null for every provider.
    */
   static class d implements e.a {
      @Override
      public Object a(e provider) {
         return null;
      }
   }
}

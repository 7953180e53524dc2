package org.jetbrains.anko.b;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import j.c0.d.j_2;
import j.l_2;

import java.io.Serializable;

public final class a {
   /**
    * Builds an explicit Intent for clazz and copies every pair in params into it as an extra. An
    * empty params array leaves the Intent with no extras.
    */
   public static final <T> Intent a(Context ctx, Class<? extends T> clazz, l_2<String, ? extends Object>[] params) {
      j_2.f(ctx, "ctx");
      j_2.f(clazz, "clazz");
      j_2.f(params, "params");
      Intent intent = new Intent(ctx, clazz);
      if (!(params.length == 0)) {
         b(intent, params);
      }

      return intent;
   }

   /**
    * Each pair's c() supplies the extra name and d() the value. The value is stored through the
    * first putExtra overload that matches in this chain, so the order of the instanceof checks
    * decides how it is typed.
    */
   private static final void b(Intent intent, l_2<String, ? extends Object>[] pairs) {
      l_2[] entries = pairs;
      int count = pairs.length;

      for(int i = 0; i < count; ++i) {
         l_2 k = entries[i];
         Object v = k.d();
         // A null value is still stored under its key, as a null Serializable extra.
         if (v == null) {
            intent.putExtra((String)k.c(), (Serializable)((Serializable)null));
         } else if (v instanceof Integer) {
            intent.putExtra((String)k.c(), ((Number)v).intValue());
         } else if (v instanceof Long) {
            intent.putExtra((String)k.c(), ((Number)v).longValue());
         } else if (v instanceof CharSequence) {
            intent.putExtra((String)k.c(), (CharSequence)v);
         } else if (v instanceof String) {
            intent.putExtra((String)k.c(), (String)v);
         } else if (v instanceof Float) {
            intent.putExtra((String)k.c(), ((Number)v).floatValue());
         } else if (v instanceof Double) {
            intent.putExtra((String)k.c(), ((Number)v).doubleValue());
         } else if (v instanceof Character) {
            intent.putExtra((String)k.c(), ((Character)v).charValue());
         } else if (v instanceof Short) {
            intent.putExtra((String)k.c(), ((Number)v).shortValue());
         } else if (v instanceof Boolean) {
            intent.putExtra((String)k.c(), ((Boolean)v).booleanValue());
         } else if (v instanceof Serializable) {
            intent.putExtra((String)k.c(), (Serializable)((Serializable)v));
         } else if (v instanceof Bundle) {
            intent.putExtra((String)k.c(), (Bundle)v);
         } else if (v instanceof Parcelable) {
            intent.putExtra((String)k.c(), (Parcelable)v);
         } else if (v instanceof Object[]) {
            Object[] typedArray = (Object[])v;
            if (typedArray instanceof CharSequence[]) {
               intent.putExtra((String)k.c(), (Serializable)((Serializable)typedArray));
            } else if (typedArray instanceof String[]) {
               intent.putExtra((String)k.c(), (Serializable)((Serializable)typedArray));
            } else {
               if (!(typedArray instanceof Parcelable[])) {
                  // An unsupported array type fails here, with a message naming the key and the
                  // runtime class.
                  throw new org.jetbrains.anko.a("Intent extra " + (String)k.c() + " has wrong type " + typedArray.getClass().getName());
               }

               intent.putExtra((String)k.c(), (Serializable)((Serializable)typedArray));
            }
         } else if (v instanceof int[]) {
            intent.putExtra((String)k.c(), (int[])((int[])v));
         } else if (v instanceof long[]) {
            intent.putExtra((String)k.c(), (long[])((long[])v));
         } else if (v instanceof float[]) {
            intent.putExtra((String)k.c(), (float[])((float[])v));
         } else if (v instanceof double[]) {
            intent.putExtra((String)k.c(), (double[])((double[])v));
         } else if (v instanceof char[]) {
            intent.putExtra((String)k.c(), (char[])((char[])v));
         } else if (v instanceof short[]) {
            intent.putExtra((String)k.c(), (short[])((short[])v));
         } else {
            if (!(v instanceof boolean[])) {
               // Any other value type fails with the key and class name in the message. Extras
               // that were put before this pair stay on the intent.
               throw new org.jetbrains.anko.a("Intent extra " + (String)k.c() + " has wrong type " + v.getClass().getName());
            }

            intent.putExtra((String)k.c(), (boolean[])((boolean[])v));
         }
      }

   }

   /**
    * Builds the Intent with the same extras rules as a and starts it from ctx.
    */
   public static final void c(Context ctx, Class<? extends Activity> activity, l_2<String, ? extends Object>[] params) {
      j_2.f(ctx, "ctx");
      j_2.f(activity, "activity");
      j_2.f(params, "params");
      ctx.startActivity(a(ctx, activity, params));
   }
}

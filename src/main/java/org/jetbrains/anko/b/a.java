/*
 * Builds an Intent aimed at a given class and copies name/value pairs into it as extras. It can
 * also start an activity with such an Intent. Method c asks a for the Intent. Method a creates it
 * and, when at least one pair is given, passes it to fillIntentArguments. That method picks a
 * putExtra overload from each value's runtime type and throws org.jetbrains.anko.a for a type it
 * has no branch for.
 */
package org.jetbrains.anko.b;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class a {
   /**
    * Each Intrinsics check throws if its argument is null, so a null context, class or array fails
    * before any Intent is created. With an empty params array the Intent comes back targeting
    * clazz with no extras.
    */
   public static <T> Intent a(Context ctx, Class<? extends T> clazz, Pair<String, ?>[] params) {
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      Intrinsics.checkNotNullParameter(clazz, "clazz");
      Intrinsics.checkNotNullParameter(params, "params");
      Intent intent = new Intent(ctx, clazz);
      if (params.length != 0) {
         fillIntentArguments(intent, params);
      }

      return intent;
   }

   /**
    * Each pair's getFirst() supplies the extra name and getSecond() the value. The value is stored
    * through the first putExtra overload that matches in this chain, so the order of the
    * instanceof checks decides how it is typed.
    */
   private static void fillIntentArguments(Intent intent, Pair<String, ?>[] pairs) {
      // Pairs are applied in array order. A name that appears twice is written twice, so the later
      // pair's value is the one left in the Intent.
      for(int i = 0; i < pairs.length; ++i) {
         Pair pair = pairs[i];
         Object v = pair.getSecond();
         if (v == null) {
            // A null value has no runtime type to test, so it is stored as a null Serializable
            // extra under the pair's name.
            intent.putExtra((String)pair.getFirst(), (Serializable) null);
         } else if (v instanceof Integer) {
            // Example: the pair ("id", 5) holds an Integer and is stored here as an int extra.
            intent.putExtra((String)pair.getFirst(), ((Number)v).intValue());
         } else if (v instanceof Long) {
            intent.putExtra((String)pair.getFirst(), ((Number)v).longValue());
         } else if (v instanceof CharSequence) {
            intent.putExtra((String)pair.getFirst(), (CharSequence)v);
         } else if (v instanceof String) {
            intent.putExtra((String)pair.getFirst(), (String)v);
         } else if (v instanceof Float) {
            intent.putExtra((String)pair.getFirst(), ((Number)v).floatValue());
         } else if (v instanceof Double) {
            intent.putExtra((String)pair.getFirst(), ((Number)v).doubleValue());
         } else if (v instanceof Character) {
            intent.putExtra((String)pair.getFirst(), ((Character)v).charValue());
         } else if (v instanceof Short) {
            intent.putExtra((String)pair.getFirst(), ((Number)v).shortValue());
         } else if (v instanceof Boolean) {
            intent.putExtra((String)pair.getFirst(), ((Boolean)v).booleanValue());
         } else if (v instanceof Serializable) {
            intent.putExtra((String)pair.getFirst(), (Serializable) v);
         } else if (v instanceof Bundle) {
            intent.putExtra((String)pair.getFirst(), (Bundle)v);
         } else if (v instanceof Parcelable) {
            intent.putExtra((String)pair.getFirst(), (Parcelable)v);
         } else if (v instanceof Object[]) {
            // Object arrays are accepted only when their runtime class is CharSequence[], String[]
            // or Parcelable[], and all three use the Serializable overload. Any other element type
            // throws with the extra's name and the array's class.
            Object[] typedArray = (Object[])v;
            if (typedArray instanceof CharSequence[]) {
               intent.putExtra((String)pair.getFirst(), (Serializable) typedArray);
            } else if (typedArray instanceof String[]) {
               intent.putExtra((String)pair.getFirst(), (Serializable) typedArray);
            } else {
               if (!(typedArray instanceof Parcelable[])) {
                  throw new org.jetbrains.anko.a("Intent extra " + pair.getFirst() + " has wrong type " + typedArray.getClass().getName());
               }

               intent.putExtra((String)pair.getFirst(), (Serializable) typedArray);
            }
         } else if (v instanceof int[]) {
            intent.putExtra((String)pair.getFirst(), (int[]) v);
         } else if (v instanceof long[]) {
            intent.putExtra((String)pair.getFirst(), (long[]) v);
         } else if (v instanceof float[]) {
            intent.putExtra((String)pair.getFirst(), (float[]) v);
         } else if (v instanceof double[]) {
            intent.putExtra((String)pair.getFirst(), (double[]) v);
         } else if (v instanceof char[]) {
            intent.putExtra((String)pair.getFirst(), (char[]) v);
         } else if (v instanceof short[]) {
            intent.putExtra((String)pair.getFirst(), (short[]) v);
         } else {
            if (!(v instanceof boolean[])) {
               throw new org.jetbrains.anko.a("Intent extra " + pair.getFirst() + " has wrong type " + v.getClass().getName());
            }

            intent.putExtra((String)pair.getFirst(), (boolean[]) v);
         }
      }

   }

   /**
    * Builds the Intent through a(ctx, activity, params) and starts it from ctx. An unsupported
    * extra type throws before startActivity is reached.
    */
   public static void c(Context ctx, Class<? extends Activity> activity, Pair<String, ?>[] params) {
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(params, "params");
      ctx.startActivity(a(ctx, activity, params));
   }
}

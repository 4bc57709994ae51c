/*
 * Pairs a prayer id with an integer weight, read by Gson from the JSON keys "prayer_id" and
 * "weight". Equality and hashing use both fields, so the same prayer with two different weights
 * counts as two distinct references.
 */
package org.dalverix.android.network.model;

import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PrayerRefNet {
   @SerializedName("prayer_id")
   private long prayerId;
   @SerializedName("weight")
   private int weight;

   public final long getPrayerId() {
      return this.prayerId;
   }

   public final int getWeight() {
      return this.weight;
   }

   @Override
   @NotNull
   public String toString() {
      return "PrayerRefNet(prayerId=" + this.prayerId + ", weight=" + this.weight + ")";
   }

   @Override
   public int hashCode() {
      // For example, prayerId 2 and weight 5 give 2 * 31 + 5 = 67. Multiplying by 31 keeps swapped
      // values such as (5, 2) from colliding with (2, 5).
      return Long.hashCode(this.prayerId) * 31 + Integer.hashCode(this.weight);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof PrayerRefNet) {
            PrayerRefNet reference = (PrayerRefNet)other;
            if (this.prayerId == reference.prayerId && this.weight == reference.weight) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}

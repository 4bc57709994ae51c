/*
 * Holds one numeric id read by Gson from the JSON key "id". Equality, hashing and the text form
 * all depend on that value alone, so two instances with the same id behave as the same key in sets
 * and maps.
 */
package org.dalverix.android.network.model;

import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IdReferenceNet {
   @SerializedName("id")
   private long id;

   public final long getId() {
      return this.id;
   }

   @Override
   @NotNull
   public String toString() {
      return "IdReferenceNet(id=" + this.id + ")";
   }

   @Override
   public int hashCode() {
      // Long.hashCode folds the upper 32 bits into the lower ones, so an id of 5 hashes to 5.
      return Long.hashCode(this.id);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // The identity check only short-cuts the common case; separate instances still compare equal
      // when their ids match.
      if (this != other) {
         if (other instanceof IdReferenceNet) {
            IdReferenceNet reference = (IdReferenceNet)other;
            if (this.id == reference.id) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}

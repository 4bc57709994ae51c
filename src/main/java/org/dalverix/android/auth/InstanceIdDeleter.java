/*
 * Deletes the Firebase instance ID when called and returns Unit to fit Callable<Unit>; an
 * IOException from the deletion propagates out of call().
 */
package org.dalverix.android.auth;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.Unit;

final class InstanceIdDeleter<V> implements Callable<Unit> {
   public static final InstanceIdDeleter INSTANCE = new InstanceIdDeleter();

   @Override
   public Unit call() throws IOException {
      this.deleteInstanceId();
      return Unit.INSTANCE;
   }

   public final void deleteInstanceId() throws IOException {
      FirebaseInstanceId.getInstance().deleteInstanceId();
   }
}

/*
 * Holds its owning BaseAuthViewModel and has no other state or methods.
 */
package org.dalverix.android.auth.base;

final class UnauthorizedCompletableMapper {
  final BaseAuthViewModel owner;

  UnauthorizedCompletableMapper(BaseAuthViewModel owner) {
    this.owner = owner;
  }
}

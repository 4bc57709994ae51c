/*
 * Holds its owning BaseAuthViewModel and has no other state or methods.
 */
package org.dalverix.android.auth.base;

final class UnauthorizedMaybeMapper {
  final BaseAuthViewModel owner;

  UnauthorizedMaybeMapper(BaseAuthViewModel owner) {
    this.owner = owner;
  }
}

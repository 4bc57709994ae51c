/*
 * Holds its owning BaseAuthViewModel and has no other state or methods.
 */
package org.dalverix.android.auth.base;

final class UnauthorizedSingleMapper {
  final BaseAuthViewModel owner;

  UnauthorizedSingleMapper(BaseAuthViewModel owner) {
    this.owner = owner;
  }
}

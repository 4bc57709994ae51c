/*
 * Declares the injector for EasterCalculatorFragment, whose Builder factory is bound to that same
 * fragment type.
 */
package org.dalverix.android.di.reader;

import org.dalverix.android.presentation.view.easter.EasterCalculatorFragment;

public interface EasterCalculatorSubcomponent extends dagger.android.AndroidInjector<EasterCalculatorFragment> {
  public interface Builder extends dagger.android.AndroidInjector.Factory<EasterCalculatorFragment> {
  }
}

/*
 * Supplies Magnet with a SelectorFilter, built as a new BuildConfigSelector without reading the
 * scope.
 */
package com.galrelor.checkin.magnet;

import magnet.Scope;
import magnet.SelectorFilter;
import magnet.internal.InstanceFactory;

public final class BuildConfigSelectorMagnetFactory extends InstanceFactory<SelectorFilter> {

	@Override
	public SelectorFilter create(final Scope scope) {
		return new BuildConfigSelector();
	}

	public static Class getType() {
		return SelectorFilter.class;
	}

}

/*
 * Wraps a list of sliders so it can appear as one HomeItem.
 */
package com.ixmelia.btv.domain.models

data class SliderItem(val sliders:List<Slider>) : HomeItem()

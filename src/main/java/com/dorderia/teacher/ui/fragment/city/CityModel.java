/*
 * An empty model that takes all of its behavior from BaseModel.
 */
package com.dorderia.teacher.ui.fragment.city;

import com.dorderia.frame.mvp.BaseModel;

public class CityModel extends BaseModel {
}

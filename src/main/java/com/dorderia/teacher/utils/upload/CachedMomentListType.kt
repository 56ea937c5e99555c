/*
 * Gson type token for reading JSON into an ArrayList of Moment.
 */
package com.dorderia.teacher.utils.upload

import com.dorderia.teacher.bean.Moment
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class CachedMomentListType : TypeToken<ArrayList<Moment>>()

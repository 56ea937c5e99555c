/*
 * Gson type token for reading JSON into an ArrayList of LocalMedia.
 */
package com.dorderia.teacher.utils.upload

import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.entity.LocalMedia
import java.util.ArrayList

class CheckNeedCompressMediaListType : TypeToken<ArrayList<LocalMedia>>()

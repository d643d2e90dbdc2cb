package com.syvovik.zxbteacher.view.activity

import com.syvovik.zxbteacher.net.Subject
import com.google.gson.reflect.TypeToken

/** Subject 列表的 Gson 类型。 */
class SubjectListTypeToken : TypeToken<List<Subject>>()

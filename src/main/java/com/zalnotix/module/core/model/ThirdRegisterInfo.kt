package com.zalnotix.module.core.model

import java.io.Serializable

//第三方登录参数
class ThirdRegisterInfo( var  createTime:String?, var  type:String, var   username:String? ) :Serializable

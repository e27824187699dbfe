package com.zalnotix.module.core.model

import java.io.Serializable

//图鉴
data class PictureParamInfo(
    val  title:String=""//股票/外汇名称
    , val description:String=""  //股票描述
    , val  showSampleType:Int? = null
    , val  channel:String = ""  //渠道
    , val country:String = ""  //国家
    , val   type:String             //股票/外汇
    , val apiToken:String
    ,val  apiSecret:String
    ,val dataCenter:String
    ,val   accessToken:String  //接口参数
    ,val riskLevel:String   //风险等级
):Serializable

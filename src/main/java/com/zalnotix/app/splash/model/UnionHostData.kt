package com.zalnotix.app.splash.model

// 保存应用程序的服务器主机信息
data class UnionHostData(var appHost: PingNetEntity)

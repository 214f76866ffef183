package com.base.net.rx

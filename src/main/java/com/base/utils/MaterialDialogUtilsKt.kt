package com.base.utils

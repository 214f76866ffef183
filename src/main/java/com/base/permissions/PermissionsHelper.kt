package com.base.permissions

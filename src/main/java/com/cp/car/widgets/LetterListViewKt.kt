package com.cp.car.widgets

package com.cp.car.ui.fragment.brandsList.helper

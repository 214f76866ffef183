package com.cp.provider.dialog.pickerDialog

package utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.while__2
import app.locker.applock.bean.AppInfoEntity

class AppInfoLiveData : LiveData<AppInfoEntity>() {

    @JvmField
    val entityData = while__2<AppInfoEntity>()

}

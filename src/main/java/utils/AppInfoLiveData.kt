package utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.locker.applock.bean.AppInfoEntity

class AppInfoLiveData : LiveData<AppInfoEntity>() {

    @JvmField
    val entityData = MutableLiveData<AppInfoEntity>()

}

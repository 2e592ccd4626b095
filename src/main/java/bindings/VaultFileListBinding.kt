// View binding shared by the vault's list-by-type layout (activity_vault_file_list) and the move result layout (activity_result).
package bindings

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.android.ads.nativead.DefaultNativeBannerAdView
import app.locker.binding.TitleBarBinding
import app.locker.common.widget.HighLightLayout

class VaultFileListBinding private constructor(val root: ConstraintLayout) {
    lateinit var guideView: HighLightLayout
    lateinit var titleBar: TitleBarBinding
    lateinit var fileAdd: ConstraintLayout
    lateinit var addIcon: ImageView
    lateinit var addName: TextView
    lateinit var emptyAdd: TextView
    lateinit var emptyIcon: ImageView
    lateinit var emptyMes: TextView
    lateinit var emptyMes2: TextView
    lateinit var recycler: RecyclerView
    lateinit var progressBar: ProgressBar
    lateinit var progressLayout: ConstraintLayout

    lateinit var adView: DefaultNativeBannerAdView
    lateinit var resultAdViewCv: CardView
    lateinit var resultFailCount: TextView
    lateinit var resultFailLl: LinearLayout
    lateinit var resultFailName: TextView
    lateinit var resultIcon: ImageView
    lateinit var resultOperatorContentCl: ConstraintLayout
    lateinit var resultOperatorContentDataLl: LinearLayout
    lateinit var resultSuccessCount: TextView
    lateinit var resultSureBtn: TextView
    lateinit var resultSyncDescribe: TextView
    lateinit var resultTotalCount: TextView

    constructor(
        root: ConstraintLayout, guideView: HighLightLayout, titleBar: TitleBarBinding, fileAdd: ConstraintLayout,
        addIcon: ImageView, addName: TextView, emptyAdd: TextView, emptyIcon: ImageView, emptyMes: TextView,
        emptyMes2: TextView, recycler: RecyclerView, progressBar: ProgressBar, progressLayout: ConstraintLayout
    ) : this(root) {
        this.guideView = guideView
        this.titleBar = titleBar
        this.fileAdd = fileAdd
        this.addIcon = addIcon
        this.addName = addName
        this.emptyAdd = emptyAdd
        this.emptyIcon = emptyIcon
        this.emptyMes = emptyMes
        this.emptyMes2 = emptyMes2
        this.recycler = recycler
        this.progressBar = progressBar
        this.progressLayout = progressLayout
    }

    constructor(
        root: ConstraintLayout, adView: DefaultNativeBannerAdView, resultAdViewCv: CardView, resultFailCount: TextView,
        resultFailLl: LinearLayout, resultFailName: TextView, resultIcon: ImageView,
        resultOperatorContentCl: ConstraintLayout, resultOperatorContentDataLl: LinearLayout,
        resultSuccessCount: TextView, resultSureBtn: TextView, resultSyncDescribe: TextView, resultTotalCount: TextView
    ) : this(root) {
        this.adView = adView
        this.resultAdViewCv = resultAdViewCv
        this.resultFailCount = resultFailCount
        this.resultFailLl = resultFailLl
        this.resultFailName = resultFailName
        this.resultIcon = resultIcon
        this.resultOperatorContentCl = resultOperatorContentCl
        this.resultOperatorContentDataLl = resultOperatorContentDataLl
        this.resultSuccessCount = resultSuccessCount
        this.resultSureBtn = resultSureBtn
        this.resultSyncDescribe = resultSyncDescribe
        this.resultTotalCount = resultTotalCount
    }
}

/*
 * Lists question strings as selectable rows. The row whose index equals selectedPosition shows its
 * state icon selected, and every other row is cleared. Each row's click goes to ClickDispatcher
 * with the holder, this adapter and the constant 10.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listener.ClickDispatcher
import app.locker.applock.R

/**
 * selectedPosition may lie outside the list. For example, -1 matches no row, so every icon shows
 * as unselected.
 */
class QuestionAdapter(
    val context: Context,
    val questions: List<String>,
    var selectedPosition: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener:QuestionSelectListener?=null


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as QuestionViewHolder
        // Assigning the comparison result sets or clears the flag in one step, so recycled rows
        // need no separate reset.
        myHolder.stateIcon.setSelected(selectedPosition==position)
        myHolder.describe.setText(questions[position])
        myHolder.itemView.setOnClickListener(ClickDispatcher(myHolder, this, 10))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_question_view, parent, false)
        return QuestionViewHolder(view)
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    class QuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val stateIcon = itemView.findViewById<ImageView>(R.id.state_iv)!!
        val describe = itemView.findViewById<TextView>(R.id.describe_tv)!!

    }

    interface  QuestionSelectListener{

        fun onQuestionSelected(position: Int)
    }
}

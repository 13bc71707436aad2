/*
 * Pages fragments from two lists that addFragment grows in step, so fragment i has title i. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is resumed.
 */
package `in`.lorrera.surahyasin.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentAdapter(supportFragmentManager: FragmentManager) :
    FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var fragmentList = ArrayList<Fragment>()
    var fragmentTitle = ArrayList<String>()
    override fun getCount(): Int {
       return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return fragmentTitle[position]
    }
    /**
     * Fragments added after the pager attaches show only once notifyDataSetChanged is called.
     */
    fun addFragment(fragment: Fragment,title: String) {
        fragmentList.add(fragment)
        fragmentTitle.add(title)
    }

}

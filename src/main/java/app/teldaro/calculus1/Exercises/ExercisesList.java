/*
 * Holds the title of one exercise row in the list.
 */
package app.teldaro.calculus1.Exercises;

public class ExercisesList {
    public String Title;

    ExercisesList (String title){
        this.Title = title;
    }
    public String getTitle() {
        return Title;
    }

}

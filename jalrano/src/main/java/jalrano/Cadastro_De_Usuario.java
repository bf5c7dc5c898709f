/*
 * Shows a form for registering a new user and sends it over an already connected socket. The
 * constructor hides the previous window, keeps it and the socket, and clears the static fields
 * that hold the type choices and the three texts. The Habilidades, Interesses and Cursos menus and
 * the type button open windows that write into those static fields. The save button checks the
 * fields, writes an int option code, then the form fields, the five type flags and the three
 * texts, and reads one boolean reply. Cancel writes a different option code. Both success and
 * cancel dispose this form and show the previous window again.
 */
package jalrano;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 *
 *           MENU PARA O CADASTRO DE NOVOS USUARIOS (GERENTES)
 *
 */
public class Cadastro_De_Usuario extends javax.swing.JFrame {

    /**
     * The window that opened this form; it is hidden at construction and made visible again after
     * a successful save or a cancel.
     */
    private JFrame aux;
    /**
     * The socket is shared with the caller and never closed here, so every write in this class
     * continues one stream that the caller owns.
     */
    private Socket armazena_cliente;
    /**
     * One counter per text window, starting at 0; each is passed to the window it opens and then
     * incremented, so only the first opening of each kind sees the value 0.
     */
    private int cont_AH, cont_AI, cont_ACR;

    public Cadastro_De_Usuario(JFrame x, Socket cliente) {
        // The previous window is disposed before anything else runs, so only this form stays on
        // screen while it is open.
        x.dispose();
        aux = x;                            // SALVA A ULTIMA JANELA VISITADA
        armazena_cliente = cliente;         // TOMADA DE CONEXAO COM O SERVIDOR

        // O novo usuario comeca sem tipos e sem textos
        Tipo_Usuario.tipo_GER_PROJ = "OFF";
        Tipo_Usuario.tipo_ANA_SIS = "OFF";
        Tipo_Usuario.tipo_DESG = "OFF";
        Tipo_Usuario.tipo_PROG = "OFF";
        Tipo_Usuario.tipo_TEST = "OFF";
        // Null and "" are handled the same way when saving, so resetting to null makes an
        // untouched text go out as its fixed marker.
        Escrita_Habilidades.retorna_habilidades = null;
        Escrita_Interesses.retorna_interesses = null;
        Escrita_Cursos_Realizados.retorna_cursos_realizados = null;

        // The components must exist before the frame is packed, given an icon and centered below.
        initComponents();
        setIconImage(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
        setTitle("CADASTRO DE USUÁRIO");
        setLocationRelativeTo(null);
    }

    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        Cadastro_Login = new JTextField();
        Cadastro_Senha = new JPasswordField();
        Cadastro_Nome = new JTextField();
        Cadastro_Formacao = new JTextField();
        Cadastro_Email = new JTextField();
        Cadastro_Tipo_Usuario = new JButton();
        Salvar_e_Sair = new JButton();
        Cadastro_Cancelar = new JButton();
        jMenuBar1 = new JMenuBar();
        HAB = new JMenu();
        Edithabilities = new JMenuItem();
        INTE = new JMenu();
        EditInterestings = new JMenuItem();
        CRE = new JMenu();
        EditCurses = new JMenuItem();

        setName("Form"); // NOI18N
        // All labels, fonts, colors and button texts come from the resource map for this class;
        // the seven labels all share the "jLabel2.foreground" color.
        ResourceMap resourceMap = Application.getInstance(JalraNoApp.class).getContext().getResourceMap(Cadastro_De_Usuario.class);
        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N

        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel2.foreground")); // NOI18N
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N

        jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel2.setForeground(resourceMap.getColor("jLabel2.foreground")); // NOI18N
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N

        jLabel3.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel3.setForeground(resourceMap.getColor("jLabel2.foreground")); // NOI18N
        jLabel3.setText(resourceMap.getString("jLabel3.text")); // NOI18N
        jLabel3.setName("jLabel3"); // NOI18N

        jLabel4.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel4.setForeground(resourceMap.getColor("jLabel2.foreground")); // NOI18N
        jLabel4.setText(resourceMap.getString("jLabel4.text")); // NOI18N
        jLabel4.setName("jLabel4"); // NOI18N

        jLabel5.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel5.setForeground(resourceMap.getColor("jLabel2.foreground")); // NOI18N
        jLabel5.setText(resourceMap.getString("jLabel5.text")); // NOI18N
        jLabel5.setName("jLabel5"); // NOI18N

        jLabel6.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel6.setForeground(resourceMap.getColor("jLabel2.foreground")); // NOI18N
        jLabel6.setText(resourceMap.getString("jLabel6.text")); // NOI18N
        jLabel6.setName("jLabel6"); // NOI18N

        jLabel7.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel7.setForeground(resourceMap.getColor("jLabel2.foreground")); // NOI18N
        jLabel7.setText(resourceMap.getString("jLabel7.text")); // NOI18N
        jLabel7.setName("jLabel7"); // NOI18N

        Cadastro_Login.setName("Cadastro_Login"); // NOI18N
        Cadastro_Senha.setName("Cadastro_Senha"); // NOI18N
        Cadastro_Nome.setName("Cadastro_Nome"); // NOI18N
        Cadastro_Formacao.setName("Cadastro_Formacao"); // NOI18N
        Cadastro_Email.setName("Cadastro_Email"); // NOI18N

        Cadastro_Tipo_Usuario.setText(resourceMap.getString("Cadastro_Tipo_Usuario.text")); // NOI18N
        Cadastro_Tipo_Usuario.setName("Cadastro_Tipo_Usuario"); // NOI18N
        Cadastro_Tipo_Usuario.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                Cadastro_Tipo_UsuarioActionPerformed(evt);
            }
        });

        Salvar_e_Sair.setText(resourceMap.getString("Salvar_e_Sair.text")); // NOI18N
        Salvar_e_Sair.setName("Salvar_e_Sair"); // NOI18N
        Salvar_e_Sair.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                Salvar_e_SairActionPerformed(evt);
            }
        });

        Cadastro_Cancelar.setText(resourceMap.getString("Cadastro_Cancelar.text")); // NOI18N
        Cadastro_Cancelar.setName("Cadastro_Cancelar"); // NOI18N
        Cadastro_Cancelar.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                Cadastro_CancelarActionPerformed(evt);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Horizontally there are three columns: labels, an 18-pixel gap, fields with a preferred
        // width of 206 that can grow without limit, a 30-pixel gap, then the two buttons in a
        // group that does not resize, so both buttons take the width of the wider one.
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jLabel1)
                .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jLabel2)
                .addComponent(jLabel3)
                .addComponent(jLabel4)
                .addComponent(jLabel5)
                .addComponent(jLabel6)
                .addComponent(jLabel7))
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(Cadastro_Login, GroupLayout.DEFAULT_SIZE, 206, Short.MAX_VALUE)
                .addComponent(Cadastro_Senha, GroupLayout.DEFAULT_SIZE, 206, Short.MAX_VALUE)
                .addComponent(Cadastro_Nome, GroupLayout.DEFAULT_SIZE, 206, Short.MAX_VALUE)
                .addComponent(Cadastro_Formacao, GroupLayout.DEFAULT_SIZE, 206, Short.MAX_VALUE)
                .addComponent(Cadastro_Email, GroupLayout.DEFAULT_SIZE, 206, Short.MAX_VALUE)
                .addComponent(Cadastro_Tipo_Usuario))
                .addGap(30, 30, 30)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(Salvar_e_Sair, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(Cadastro_Cancelar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
                .addContainerGap()
        );
        // Vertically, each label is aligned on its baseline with its field; Salvar sits on the
        // Login row and Cancelar on the Senha row, with 18-pixel gaps between rows.
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addGap(30, 30, 30)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel2)
                .addComponent(Cadastro_Login, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(Salvar_e_Sair))
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel3)
                .addComponent(Cadastro_Senha, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(Cadastro_Cancelar))
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel4)
                .addComponent(Cadastro_Nome, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel5)
                .addComponent(Cadastro_Formacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel6)
                .addComponent(Cadastro_Email, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel7)
                .addComponent(Cadastro_Tipo_Usuario))
                .addContainerGap()
        );

        jMenuBar1.setName("jMenuBar1"); // NOI18N
        HAB.setText(resourceMap.getString("HAB.text")); // NOI18N
        HAB.setName("HAB"); // NOI18N

        Edithabilities.setText(resourceMap.getString("Edithabilities.text")); // NOI18N
        Edithabilities.setName("Edithabilities"); // NOI18N
        // Each of the three menus holds a single item, and each item opens one text window through
        // its handler below.
        Edithabilities.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                EdithabilitiesActionPerformed(evt);
            }
        });
        HAB.add(Edithabilities);
        jMenuBar1.add(HAB);

        INTE.setText(resourceMap.getString("INTE.text")); // NOI18N
        INTE.setName("INTE"); // NOI18N

        EditInterestings.setText(resourceMap.getString("EditInterestings.text")); // NOI18N
        EditInterestings.setName("EditInterestings"); // NOI18N
        EditInterestings.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                EditInterestingsActionPerformed(evt);
            }
        });
        INTE.add(EditInterestings);
        jMenuBar1.add(INTE);

        CRE.setText(resourceMap.getString("CRE.text")); // NOI18N
        CRE.setName("CRE"); // NOI18N

        EditCurses.setText(resourceMap.getString("EditCurses.text")); // NOI18N
        EditCurses.setName("EditCurses"); // NOI18N
        EditCurses.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                EditCursesActionPerformed(evt);
            }
        });
        CRE.add(EditCurses);
        jMenuBar1.add(CRE);

        // The menu bar is attached before the content layout and pack(), so its height is included
        // in the packed size.
        setJMenuBar(jMenuBar1);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));

        pack();
    }

    /**
     * Writes only the cancel option code and then returns to the previous window; no reply is read
     * on this path.
     */
    private void Cadastro_CancelarActionPerformed(ActionEvent evt) {
        try {
            OutputStream tx = armazena_cliente.getOutputStream();//canal de transmissao
            DataOutputStream canalSaida = new DataOutputStream(tx);
            InputStream rx = armazena_cliente.getInputStream();//canal de recepcao
            DataInputStream canalEntrada = new DataInputStream(rx);

            // A different code from the 161 used by the save, so the peer on the socket can tell a
            // cancel apart from a save.
            int opcao_escolhida = 162;
            canalSaida.writeInt(opcao_escolhida);

            // The form is released first and the saved window is shown afterwards. If the write
            // fails, the catch only logs, and this form stays open.
            dispose();
            aux.setVisible(true);
        } catch (IOException ex) {
            Logger.getLogger(Cadastro_De_Usuario.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Checks that no field is empty, sends the whole record in a fixed order, and acts on the
     * boolean reply.
     */
    private void Salvar_e_SairActionPerformed(ActionEvent evt) {
        String login = Cadastro_Login.getText();
        // getPassword returns a char array; it is turned into a String here because writeUTF below
        // only takes a String.
        String senha = new String(Cadastro_Senha.getPassword());
        String nome = Cadastro_Nome.getText();
        String formacao = Cadastro_Formacao.getText();
        String email = Cadastro_Email.getText();

        // A field with only spaces is not "" and passes this check; if any field is exactly empty,
        // nothing is written to the socket and the form stays open.
        if (login.equals("") || senha.equals("") || nome.equals("") || formacao.equals("") || email.equals("")) {
            JOptionPane.showMessageDialog(null, "Preencha todos os campos!", "Erro", JOptionPane.ERROR_MESSAGE, null);
            return;
        }
        try {
            OutputStream tx = armazena_cliente.getOutputStream();//canal de transmissao
            DataOutputStream canalSaida = new DataOutputStream(tx);
            InputStream rx = armazena_cliente.getInputStream();//canal de recepcao
            DataInputStream canalEntrada = new DataInputStream(rx);

            // The option code is always the first value written, ahead of every string in the
            // record.
            int opcao_escolhida = 161;
            canalSaida.writeInt(opcao_escolhida);

            // The order of the writes is the record layout: login, password, name, education and
            // email, then the five type flags, then skills, interests and courses, so 13 strings
            // follow the int. writeUTF throws UTFDataFormatException, an IOException, for a string
            // longer than 65535 encoded bytes.
            canalSaida.writeUTF(login);
            canalSaida.writeUTF(senha);
            canalSaida.writeUTF(nome);
            canalSaida.writeUTF(formacao);
            canalSaida.writeUTF(email);
            // Each flag is "OFF" as set by the constructor, unless the type window has changed it
            // since.
            canalSaida.writeUTF(Tipo_Usuario.tipo_GER_PROJ);
            canalSaida.writeUTF(Tipo_Usuario.tipo_ANA_SIS);
            canalSaida.writeUTF(Tipo_Usuario.tipo_DESG);
            canalSaida.writeUTF(Tipo_Usuario.tipo_PROG);
            canalSaida.writeUTF(Tipo_Usuario.tipo_TEST);

            // A text that is null or "" goes out as its own fixed marker in place of the text,
            // "#01" for skills, "#02" for interests and "#03" for courses, so none of the three
            // text slots is sent empty.
            if (Escrita_Habilidades.retorna_habilidades == null || Escrita_Habilidades.retorna_habilidades.equals("")) {
                canalSaida.writeUTF("#01");
            } else {
                canalSaida.writeUTF(Escrita_Habilidades.retorna_habilidades);
            }
            if (Escrita_Interesses.retorna_interesses == null || Escrita_Interesses.retorna_interesses.equals("")) {
                canalSaida.writeUTF("#02");
            } else {
                canalSaida.writeUTF(Escrita_Interesses.retorna_interesses);
            }
            if (Escrita_Cursos_Realizados.retorna_cursos_realizados == null || Escrita_Cursos_Realizados.retorna_cursos_realizados.equals("")) {
                canalSaida.writeUTF("#03");
            } else {
                canalSaida.writeUTF(Escrita_Cursos_Realizados.retorna_cursos_realizados);
            }

            // readBoolean blocks until one byte comes back, and this handler runs on the event
            // thread, so the window does not respond until the reply arrives.
            if (canalEntrada.readBoolean()) {
                JOptionPane.showMessageDialog(null, "Usuário cadastrado com sucesso!", "Cadastro", JOptionPane.INFORMATION_MESSAGE, null);
                dispose();
                aux.setVisible(true);
            } else {
                // On a false reply the form stays open with its fields as typed, so the user can
                // change the login and save again; the same record is then sent again in full.
                JOptionPane.showMessageDialog(null, "Login já existente! Escolha outro.", "Erro", JOptionPane.ERROR_MESSAGE, null);
            }
        } catch (IOException ex) {
            // An IOException here only logs, so the form stays open with no message shown to the
            // user.
            Logger.getLogger(Cadastro_De_Usuario.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void EdithabilitiesActionPerformed(ActionEvent evt) {
        // The count is passed before it is incremented: the first opening gets 0 and shows the ""
        // given here, and later openings get 1, 2, and so on, and show the text stored by the last
        // OK.
        Escrita_Habilidades Escrever = new Escrita_Habilidades(0, "", cont_AH, null, null, null, null);
        cont_AH++;
        // With close disabled, the window can only be left through its OK button, which stores the
        // text before disposing.
        Escrever.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        Escrever.setVisible(true);
    }

    private void EditInterestingsActionPerformed(ActionEvent evt) {
        // Same counter scheme as the skills window, using cont_AI and the interests field.
        Escrita_Interesses Escrever = new Escrita_Interesses(0, "", cont_AI);
        cont_AI++;
        Escrever.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        Escrever.setVisible(true);
    }

    private void EditCursesActionPerformed(ActionEvent evt) {
        // Same counter scheme, using cont_ACR and the courses field.
        Escrita_Cursos_Realizados Escrever = new Escrita_Cursos_Realizados(0, "", cont_ACR);
        cont_ACR++;
        Escrever.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        Escrever.setVisible(true);
    }

    private void Cadastro_Tipo_UsuarioActionPerformed(ActionEvent evt) {
        // The current values of the five static flags are passed in, so a second opening starts
        // from the choices made in the first.
        Tipo_Usuario tipo = new Tipo_Usuario(Tipo_Usuario.tipo_GER_PROJ, Tipo_Usuario.tipo_ANA_SIS, Tipo_Usuario.tipo_DESG, Tipo_Usuario.tipo_PROG, Tipo_Usuario.tipo_TEST);
        tipo.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        tipo.setVisible(true);
    }

    private JMenu CRE;
    private JButton Cadastro_Cancelar;
    private JTextField Cadastro_Email;
    private JTextField Cadastro_Formacao;
    private JTextField Cadastro_Login;
    private JTextField Cadastro_Nome;
    private JPasswordField Cadastro_Senha;
    private JButton Cadastro_Tipo_Usuario;
    private JMenuItem EditCurses;
    private JMenuItem EditInterestings;
    private JMenuItem Edithabilities;
    private JMenu HAB;
    private JMenu INTE;
    private JButton Salvar_e_Sair;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JMenuBar jMenuBar1;
    private JPanel jPanel1;
}
